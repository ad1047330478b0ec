import { Construct } from 'constructs';
import { ApiObject } from 'torrodex';
import { Resource, ResourceProps } from './base';
import { Service } from './service';

/**
 * Options for binding ingress to a Service backend.
 */
export interface ServiceIngressBackendOptions {
  /**
   * The exposed port on the service to get traffic from.
   *
   * @default - the only port that the service exposes
   */
  readonly port?: number;
}

/**
 * The backend of an ingress.
 */
export class IngressBackend {
  /**
   * Bind a service to an ingress path.
   */
  public static fromService(service: Service, options: ServiceIngressBackendOptions = {}): IngressBackend {
    const ports = service._ports.map(servicePort => servicePort.port);
    if (ports.length === 0) {
      throw new Error('Service does not expose any ports');
    }
    if (options.port === undefined && ports.length > 1) {
      throw new Error('Service exposes more than one port, so a port must be given');
    }
    const port = options.port ?? ports[0];
    if (!ports.includes(port)) {
      throw new Error(`Service does not expose port ${port}`);
    }
    return new IngressBackend({ service: { name: service.name, port: { number: port } } });
  }

  private constructor(private readonly backend: any) {}

  /** @internal */
  public _toKube(): any {
    return this.backend;
  }
}

/**
 * Represents an ingress rule.
 */
export interface IngressRule {
  /** The backend that this rule points to. */
  readonly backend: IngressBackend;

  /**
   * The host to attach the rule to.
   *
   * @default - all hosts
   */
  readonly host?: string;

  /**
   * The path to attach the rule to.
   *
   * @default - the whole host
   */
  readonly path?: string;
}

/**
 * Initialization properties for `Ingress`.
 */
export interface IngressProps extends ResourceProps {
  /**
   * The default backend to use for the ingress if no rules match.
   *
   * @default - none
   */
  readonly defaultBackend?: IngressBackend;

  /**
   * The ingress rules.
   *
   * @default - none
   */
  readonly rules?: IngressRule[];
}

/**
 * Ingress to define HTTP and HTTPS routes from outside the cluster to services within the cluster.
 */
export class Ingress extends Resource {
  protected readonly apiObject: ApiObject;

  private defaultBackend?: IngressBackend;
  private readonly pathsPerHost = new Map<string, any[]>();

  constructor(scope: Construct, id: string, props: IngressProps = {}) {
    super(scope, id);
    const ingress = this;
    this.apiObject = new ApiObject(this, 'Resource', {
      apiVersion: 'networking.k8s.io/v1',
      kind: 'Ingress',
      metadata: props.metadata,
      spec: {
        get defaultBackend() {
          return ingress.defaultBackend?._toKube();
        },
        get rules() {
          return ingress.pathsPerHost.size === 0 ? undefined : [...ingress.pathsPerHost]
            .map(([host, paths]) => ({ host: host || undefined, http: { paths } }));
        },
      },
    });
    if (props.defaultBackend) {
      this.addDefaultBackend(props.defaultBackend);
    }
    this.addRules(...props.rules ?? []);
  }

  /** Adds a default backend to the ingress. */
  public addDefaultBackend(backend: IngressBackend): void {
    this.addRules({ backend });
  }

  /** Adds a default backend for a whole host. */
  public addHostDefaultBackend(host: string, backend: IngressBackend): void {
    this.addRules({ backend, host });
  }

  /** Adds a rule for a path on a host. */
  public addHostRule(host: string, path: string, backend: IngressBackend): void {
    this.addRules({ backend, host, path });
  }

  /** Adds a rule for a path on all hosts. */
  public addRule(path: string, backend: IngressBackend): void {
    this.addRules({ backend, path });
  }

  /** Adds literal rules to the ingress. */
  public addRules(...rules: IngressRule[]): void {
    for (const rule of rules) {
      if (rule.host === undefined && rule.path === undefined) {
        if (this.defaultBackend) {
          throw new Error('a default backend is already defined for this ingress');
        }
        this.defaultBackend = rule.backend;
        continue;
      }
      const host = rule.host ?? '';
      const path = rule.path ?? '/';
      if (!path.startsWith('/')) {
        throw new Error(`ingress paths must begin with a "/": ${path}`);
      }
      const paths = this.pathsPerHost.get(host) ?? [];
      if (paths.some(existing => existing.path === path)) {
        throw new Error(`there is already an ingress rule for ${host}${path}`);
      }
      paths.push({ path, pathType: 'Prefix', backend: rule.backend._toKube() });
      this.pathsPerHost.set(host, paths);
    }
  }

  protected onValidate(): string[] {
    const errors = super.onValidate();
    if (!this.defaultBackend && this.pathsPerHost.size === 0) {
      errors.push('an ingress needs at least one rule or a default backend');
    }
    return errors;
  }
}
